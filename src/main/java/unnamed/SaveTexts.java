// SaveTexts: the texts of an announcements panel (SharedUtils.panelContent): its title and what it shows with no announcement.
package unnamed;

public final class SaveTexts {
    public final String title;
    public final String empty;

    public SaveTexts(String title, String empty) {
        this.title = title;
        this.empty = empty;
    }
}
