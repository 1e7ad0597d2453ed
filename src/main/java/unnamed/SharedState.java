// SharedState: the state a frame drawing (WidgetLambda 3) shares with its card; Dimensions2.drawFrame takes it along.
package unnamed;

public final class SharedState {
}
