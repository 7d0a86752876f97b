// Stand-in for data binding's DataBindingComponent (not served here): the type the bindings pass along.
package androidx.databinding;

public interface DataBindingComponent {
}
