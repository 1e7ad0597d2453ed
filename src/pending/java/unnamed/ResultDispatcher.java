/*
 * Forwards a stored position's index and source, a target, a model and a mode to the
 * TransferCallback given to accept, through onProgress. accept casts its argument, so any other
 * type throws ClassCastException.
 */
package unnamed;

public final class ResultDispatcher implements ResultAcceptor {
    public final PositionPair position;
    public final TransferTarget target;
    public final TransferModel model;
    public final int mode;

    public ResultDispatcher(PositionPair point, TransferTarget boundary, TransferModel style, int color) {
        this.position = point;
        this.target = boundary;
        this.model = style;
        this.mode = color;
    }

    @Override
    public final void accept(Object obj) {
        ((TransferCallback) obj).onProgress(this.position.index, this.position.source, this.target, this.model, this.mode);
    }
}
