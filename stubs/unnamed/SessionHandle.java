// Stand-in for the device-id (OAID) SDK's session marker interface that its id providers implement, under the name the code uses.
package unnamed;

public interface SessionHandle {
}
