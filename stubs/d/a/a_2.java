// Stand-in for the dependency-injection runtime's provider: hands out an object on each get().
package d.a;

public interface a_2<T> {
    T get();
}
