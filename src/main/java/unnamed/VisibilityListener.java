// VisibilityListener: the bound receiver of ReceiverAction kinds 0-2 and its default: told when what it watches is shown, dismissed or to be refreshed.
package unnamed;

public interface VisibilityListener {
    void onShow();

    void onDismiss();

    void onRefresh();
}
