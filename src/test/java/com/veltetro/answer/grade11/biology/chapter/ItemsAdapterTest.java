/*
 * Serves a real PNG from a local HTTP server and checks three cases: a bound row shows the image,
 * a 404 leaves a row with its label and no image, and a download started for a row's earlier entry
 * is dropped once the row shows another entry.
 */
package com.veltetro.answer.grade11.biology.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ItemsAdapterTest {

    @Test
    public void rowShowsServedImageAndKeepsItsLabelWhenTheImageFailsOrIsStale() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 3 image, so a width of 4 proves the served picture was decoded.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        AtomicInteger answered = new AtomicInteger();
        // Port 0 lets the system pick a free loopback port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/page.png");
            // Only /page.png is found; every other path gets a 404, and -1 sends no response body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            if (found) exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
            // Counts answered requests so the wait loop knows when all three have been served.
            answered.incrementAndGet();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            Context context = RuntimeEnvironment.getApplication();
            ItemsAdapter adapter = new ItemsAdapter(context, Arrays.asList(
                    new SubjectData(base + "/missing.png", "1Abp"), new SubjectData(base + "/page.png", "2Abp")));
            FrameLayout parent = new FrameLayout(context);
            ItemsAdapter.ViewHolder page = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder(page, 1);
            // A recycled row: its earlier entry's image must not land on the entry it shows now.
            ItemsAdapter.ViewHolder recycled = adapter.createViewHolder(parent, 0);
            // Binding position 1 and then 0 starts a /page.png and a /missing.png download for the
            // same row, so there are three requests in all.
            adapter.bindViewHolder(recycled, 1);
            adapter.bindViewHolder(recycled, 0);
            // Waits up to 500 rounds of 20 ms, running main-thread callbacks each round, until all
            // three answers are in and page has its image.
            for (int wait = 0; wait < 500 && (answered.get() < 3 || page.image.getDrawable() == null); wait++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(4, ((BitmapDrawable) page.image.getDrawable()).getBitmap().getWidth());
            assertEquals("2Abp", page.label.getText().toString());
            // Gives the recycled row's late /page.png result time to arrive; it must be ignored
            // because the row now holds entry 0.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(recycled.image.getDrawable());
            assertEquals("1Abp", recycled.label.getText().toString());
        } finally {
            server.stop(0);
        }
    }
}
