// Stand-in for android-gif-drawable's GifDrawable (its native library can't load here): reads the
// GIF's size, frame delays and loop count, shows the first frame and reports each finished pass.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends Drawable {
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Bitmap firstFrame;
    private int width, height, passMillis, loopCount = 1, loopsDone;

    private final Runnable passEnd = new Runnable() {
        @Override
        public void run() {
            int loopNumber = loopsDone++;
            for (AnimationListener listener : listeners) {
                listener.onAnimationCompleted(loopNumber);
            }
            if (loopCount == 0 || loopsDone < loopCount) {
                handler.postDelayed(this, passMillis);
            }
        }
    };

    public GifDrawable(Resources res, int id) throws IOException {
        byte[] data;
        try (InputStream in = res.openRawResource(id)) {
            data = in.readAllBytes();
        }
        String signature = ascii(data, 0, Math.min(6, data.length));
        if (!signature.equals("GIF87a") && !signature.equals("GIF89a")) {
            throw new IOException("Not a GIF: resource " + id);
        }
        try {
            parse(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
        } catch (BufferUnderflowException | IndexOutOfBoundsException | IllegalArgumentException e) {
            throw new IOException("Broken GIF: resource " + id, e);
        }
        firstFrame = BitmapFactory.decodeByteArray(data, 0, data.length);
        // Passes are timed from the summed frame delays, but the picture never changes, unlike the
        // library, which renders each frame as it plays.
        handler.postDelayed(passEnd, passMillis);
    }

    private void parse(ByteBuffer b) throws IOException {
        b.position(6);
        width = b.getShort() & 0xffff;
        height = b.getShort() & 0xffff;
        int packed = b.get() & 0xff;
        skip(b, 2);
        skipColorTable(b, packed);
        int delay = 0, frames = 0;
        int block;
        while (b.hasRemaining() && (block = b.get() & 0xff) != 0x3B) {
            if (block == 0x21) {
                int label = b.get() & 0xff;
                int size = b.get() & 0xff;
                int start = b.position();
                if (label == 0xF9 && size >= 4) {
                    delay = b.getShort(start + 1) & 0xffff;
                } else if (label == 0xFF && size == 11 && ascii(b.array(), start, 11).equals("NETSCAPE2.0")
                        && b.get(start + 11) >= 3 && b.get(start + 12) == 1) {
                    loopCount = b.getShort(start + 13) & 0xffff;
                }
                skip(b, size);
                skipSubBlocks(b);
            } else if (block == 0x2C) {
                skip(b, 8);
                skipColorTable(b, b.get() & 0xff);
                skip(b, 1);
                skipSubBlocks(b);
                passMillis += (delay <= 1 ? 10 : delay) * 10;
                delay = 0;
                frames++;
            } else {
                throw new IOException("Bad GIF block " + block);
            }
        }
        if (frames == 0) {
            throw new IOException("GIF without frames");
        }
    }

    private static void skipColorTable(ByteBuffer b, int packed) {
        if ((packed & 0x80) != 0) {
            skip(b, 3 << ((packed & 7) + 1));
        }
    }

    private static void skipSubBlocks(ByteBuffer b) {
        for (int size; (size = b.get() & 0xff) != 0; ) {
            skip(b, size);
        }
    }

    private static void skip(ByteBuffer b, int count) {
        b.position(b.position() + count);
    }

    private static String ascii(byte[] data, int start, int length) {
        return new String(data, start, length, StandardCharsets.US_ASCII);
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void draw(Canvas canvas) {
        if (firstFrame != null) {
            // Always the first frame, decoded by BitmapFactory; the library draws the current
            // frame.
            canvas.drawBitmap(firstFrame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
