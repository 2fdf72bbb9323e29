// Stand-in for androidx.viewbinding.ViewBinding (no registry here serves androidx.viewbinding):
// only the member the generated binding classes call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
