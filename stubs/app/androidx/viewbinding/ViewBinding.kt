// Stand-in for androidx.viewbinding:viewbinding (Android Gradle Plugin's view binding runtime), which
// no registry reachable here serves: the one interface the generated bindings implement.
package androidx.viewbinding

import android.view.View

interface ViewBinding {
    fun getRoot(): View
}
