// Stand-in for the runtime's PersistentList.
package S;

public interface c_2<E> extends java.util.List<E> {
}
