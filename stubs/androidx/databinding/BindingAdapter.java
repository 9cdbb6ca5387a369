// Stand-in for androidx.databinding.BindingAdapter of the data-binding runtime (not served): marks a
// method that sets a layout attribute; the bindings written by hand call the method directly.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface BindingAdapter {
    String[] value();
}
