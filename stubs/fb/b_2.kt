// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks.getInstance() under the short name fb.b_2.a
// (the one instance of stubs/com/google/firebase/dynamiclinks).
package fb

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase

object b_2 {
    @JvmStatic
    fun a(): FirebaseDynamicLinks = Firebase.dynamicLinks
}
