/*
 * Turns each install-status change into at most one named event on the emitter. CANCELED and
 * FAILED both send "updateCancelled" and differ only in the "reason" text. DOWNLOADED sends
 * "updateDownloaded" with readyToInstall set to true. INSTALLED sends "updateCompleted" with
 * AnnotationScope.INSTANCE as the payload.
 */
package app.update;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

import app.collections.AnnotationScope;
import app.collections.MapBuilderKt;

import kotlin.Pair;

/**
 * Forwards install state changes as update events.
 */
public final class InstallStateHandler {

    public InstallStateHandler(UpdateEventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public final void handleInstallState(InstallState installState) {

        int n = installState.installStatus();

        switch (n) {

            case InstallStatus.CANCELED: {

                eventEmitter.sendEvent(
                        "updateCancelled",
                        MapBuilderKt.mapOf(
                                new Pair<>(
                                        "reason",
                                        "User cancelled the installation"
                                )
                        )
                );
                break;
            }

            // Listeners cannot tell a failure from a cancel by event name alone. Only the reason
            // string separates them.
            case InstallStatus.FAILED: {

                eventEmitter.sendEvent(
                        "updateCancelled",
                        MapBuilderKt.mapOf(
                                new Pair<>(
                                        "reason",
                                        "Update failed"
                                )
                        )
                );

                break;

            }

            case InstallStatus.DOWNLOADED: {

                eventEmitter.sendEvent(
                        "updateDownloaded",
                        MapBuilderKt.mapOf(
                                new Pair<>(
                                        "readyToInstall",
                                        true
                                )
                        )
                );

                break;

            }

            case InstallStatus.INSTALLED: {

                eventEmitter.sendEvent(
                        "updateCompleted",
                        AnnotationScope.INSTANCE
                );

                break;

            }

            // Any other status sends nothing, so intermediate states produce no event.
            default:

        }
    }

    /**
     * Set once in the constructor, and every event goes to this emitter.
     */
    public final UpdateEventEmitter eventEmitter;

}
