// CommunityPage: the community screen's page that OpenDetailAction switches to (the shared configuration's detail).
package unnamed;

public enum CommunityPage {
    Detail
}
