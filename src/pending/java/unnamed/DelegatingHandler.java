package unnamed;

/**
 * Listener that forwards each UI event unchanged to its delegate.
 */
public final class DelegatingHandler extends BaseCallback implements ActionListener {
   public Invokable delegate;

   @Override
   public final void onEvent(UiEvent event) {
      // The delegate must be assigned before the first event arrives.
      this.delegate.invoke(event);
   }
}
