/*
 * Value type holding an id, a category, a question and an answer, with equality, hash and text
 * form over all four fields.
 */
package unnamed;

public final class ProfileGuideItem {

    public final String id;

    public final FilterCategory category;

    public final String question;

    public final String answer;

    public ProfileGuideItem(String id, FilterCategory category, String question, String answer) {
        this.id = id;
        this.category = category;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProfileGuideItem) {
            ProfileGuideItem profileGuideItem = (ProfileGuideItem) obj;
            // Category is compared by reference. The string fields must be non-null, because
            // equals and hashCode call methods on them.
            if (this.id.equals(profileGuideItem.id) && this.category == profileGuideItem.category && this.question.equals(profileGuideItem.question) && this.answer.equals(profileGuideItem.answer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.answer.hashCode() + HashCombiner.combine((this.category.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.question);
    }

    @Override
    public final String toString() {
        return "ProfileGuideItem(id=" + this.id + ", category=" + this.category + ", question=" + this.question + ", answer=" + this.answer + ")";
    }
}
