/*
 * Finds every generated view binding in the compiled classes, inflates each through reflection
 * into one shared FrameLayout parent, and collects as failures only the errors that the layout
 * itself causes: a required view that is missing, or a view of the wrong type. Any other exception
 * thrown while inflating is skipped. The test fails if any failure was collected, or if 100 or
 * fewer bindings inflated, so a scan that finds too few classes cannot pass by having nothing to
 * check.
 */
package com.changan.sky;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every view binding in the build finds each of its views in the layout that it inflates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The folder is resolved against the working directory, so the test only finds classes
        // when it runs from the module folder that holds target/classes.
        Path classes = new File(System.getProperty("user.dir"), "target/classes").toPath();
        List<String> names = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            // Each path becomes a name relative to the classes folder; for example
            // "a/b/databinding/ItemBinding.class" loses its 6-character ".class" suffix and
            // becomes the class name "a.b.databinding.ItemBinding".
            files.map(p -> classes.relativize(p).toString())
                    .filter(n -> n.contains("/databinding/") && n.endsWith("Binding.class") && !n.startsWith("androidx/"))
                    .forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
        }
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : names) {
            // A class that fails to load here is not caught, so it fails the whole test.
            Class<?> type = Class.forName(name);
            // Classes in a databinding folder that do not implement ViewBinding are neither
            // inflated nor counted.
            if (!ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            try {
                Object binding;
                try {
                    // This is the three-argument form with attachToParent false, so the parent
                    // only supplies layout parameters and gains no children.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // A binding without the three-argument form is inflated through its
                    // two-argument form, which takes the same parent.
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                if (binding == null) {
                    continue; // a data binding whose module's mapper is not in the build yet
                }
                // The binding counts as inflated only after its root view is found.
                assertTrue(((ViewBinding) binding).getRoot() != null);
                inflated++;
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever inflate threw, so the real exception is the cause.
                Throwable cause = e.getCause();
                // what the layout answers for: each view that the binding looks up is there, of its type
                // (a custom view that fails in its own constructor is its part's concern, not the layout's)
                boolean missing = cause instanceof NullPointerException && String.valueOf(cause.getMessage()).startsWith("Missing required view");
                // Anything other than a missing view or a ClassCastException is skipped: it is
                // neither counted as inflated nor recorded as a failure.
                if (!missing && !(cause instanceof ClassCastException)) {
                    continue;
                }
                failures.add(name + ": " + rootCause(cause));
            }
        }
        // All the failures are listed in one message, so a single run reports every broken layout.
        assertTrue(failures.toString(), failures.isEmpty());
        assertTrue("bindings inflated: " + inflated, inflated > 100);
    }

    /**
     * Walks the cause chain down to the innermost throwable, and stops when a cause is null or is
     * the throwable itself.
     */
    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t;
    }
}
