// Stand-in for Fresco's ThreadHandoffProducerQueue under a renamed name.
package app.threading;

import com.facebook.imagepipeline.producers.ThreadHandoffProducerQueue;

/**
 * Queues or runs the hand-offs of producers; the same thing as Fresco's ThreadHandoffProducerQueue.
 */
public interface ThreadHandoff extends ThreadHandoffProducerQueue {
}
