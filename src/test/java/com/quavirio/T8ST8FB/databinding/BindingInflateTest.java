/*
 * Inflates every listed view binding under Robolectric and checks that each one yields a non-null
 * root view. The test calls each class's static inflate(LayoutInflater) by reflection, with an
 * inflater from the test application. Reflection wraps any exception from inflate in an
 * InvocationTargetException, so the test unwraps it into an AssertionError that names the binding.
 * The loop stops at the first binding that fails.
 */
package com.quavirio.T8ST8FB.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import java.lang.reflect.InvocationTargetException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
  /**
   * Every class here must have a public static inflate(LayoutInflater); otherwise getMethod throws
   * NoSuchMethodException and the test fails.
   */
  private static final Class<?>[] BINDINGS = {
    ActivityAdvAcroBinding.class,
    ActivityAdvCondBinding.class,
    ActivityAdvDrcureBinding.class,
    ActivityAdvGyroBinding.class,
    ActivityAdvPitcureBinding.class,
    ActivityAdvPrmBinding.class,
    ActivityAdvSwashBinding.class,
    ActivityAdvThcureBinding.class,
    ActivityAdvThsetBinding.class,
    ActivityAdvTrimBinding.class,
    ActivityAdvanceBinding.class,
    ActivityBasicBinding.class,
    ActivitySystemBinding.class,
    DeviceElementBinding.class,
    DeviceListBinding.class,
    DialogPrivacyShowBinding.class,
    MessageDetailBinding.class,
    ModelListBinding.class,
    MySpinnerTextviewBinding.class,
    SpinnerDropTextviewBinding.class,
    SpinnerNormTextviewBinding.class,
    TitleBarBinding.class,
  };

  // inflate() throws NullPointerException ("Missing required view with ID") when a bound view is
  // missing from the layout and ClassCastException when a view or the root has another type.
  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    for (Class<?> binding : BINDINGS) {
      try {
        ViewBinding b =
            (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        assertNotNull(binding.getSimpleName(), b.getRoot());
      } catch (InvocationTargetException e) {
        // Passing the cause on keeps its message and stack trace in the failure, instead of the
        // reflective wrapper's.
        throw new AssertionError(binding.getSimpleName() + ": " + e.getCause(), e.getCause());
      }
    }
  }
}
