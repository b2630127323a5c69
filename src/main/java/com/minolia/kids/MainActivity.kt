package com.minolia.kids

import android.content.Intent
import android.os.Bundle
import android.app.Activity
import com.minolia.launch_intent.LaunchIntentStore

/** The app's one activity: the modules see it as current and receive its intents. */
class MainActivity : Activity() {
    private val appContext get() = (application as MainApplication).appContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LaunchIntentStore.onActivityCreated(this)
        appContext.onActivityCreated(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        appContext.onNewIntent(intent)
    }

    override fun onDestroy() {
        appContext.onActivityDestroyed(this)
        super.onDestroy()
    }
}
