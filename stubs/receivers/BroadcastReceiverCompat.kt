// Stand-in for a library's BroadcastReceiver base (renamed package).
package receivers

import android.content.BroadcastReceiver

/** A broadcast receiver registered through `AndroidUtils.registerReceiverCompat`. */
abstract class BroadcastReceiverCompat : BroadcastReceiver()
