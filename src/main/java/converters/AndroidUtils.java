/*
 * Static wrappers over Android and java.nio/java.time calls. They create a one-shot vibration at
 * default amplitude, parse ISO date-times into dates, register a broadcast receiver with the
 * RECEIVER_EXPORTED flag, and move or copy files.
 */
package converters;

import android.content.Context;
import android.content.IntentFilter;
import android.os.VibrationEffect;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import receivers.BroadcastReceiverCompat;

public abstract class AndroidUtils {

    public static VibrationEffect createOneShotVibration(long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /**
     * Both parse methods use ISO_DATE_TIME, so the input must contain a time part after the date,
     * and a bare date fails with DateTimeParseException. Any time, offset or zone is dropped from
     * the returned LocalDate.
     */
    public static LocalDate parseIsoDateTime(CharSequence isoString) {
        return LocalDate.parse(isoString, DateTimeFormatter.ISO_DATE_TIME);
    }

    public static LocalDate parseIsoDateString(String isoDateString) {
        return LocalDate.parse(isoDateString, DateTimeFormatter.ISO_DATE_TIME);
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiverCompat receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void moveFile(Path src, Path dst, CopyOption[] options) throws IOException {
        Files.move(src, dst, options);
    }

    /**
     * Any failure, including a checked IOException, escapes through sneakyThrow even though
     * copyFile declares none, whereas moveFile declares IOException.
     */
    public static void copyFile(Path src, Path dst, CopyOption[] options) {
        try {
            Files.copy(src, dst, options);
        }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the original exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no ClassCastException occurs. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
