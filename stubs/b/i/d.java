// Stand-in for data binding's DataBindingComponent (b.i.d, not served here): the type the bindings pass along.
package b.i;

public interface d {
}
