// CommunityPage: the community screen's pages: the list (ComposableLambda3 1 draws no body for it), a shared configuration's detail (the
// page OpenDetailAction switches to) and three pages of one of my shares (ComposableLambda3 1 draws its row, code and 删除分享 on each).
// Only Detail's name and the order are the first commit's.
package unnamed;

public enum CommunityPage {
    List,
    Detail,
    Mine,
    Share,
    Manage
}
