package testing

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.robolectric.RuntimeEnvironment

/** A Firebase app of its own [name], with options that name no real project. */
fun firebaseApp(name: String): FirebaseApp = FirebaseApp.initializeApp(
    RuntimeEnvironment.getApplication(),
    FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build(),
    name,
)
