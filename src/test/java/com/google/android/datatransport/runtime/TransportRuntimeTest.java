/*
 * Checks the datatransport runtime's lifecycle and send path under Robolectric. The runtime is a
 * process-wide singleton held in the private static field instance, which resetRuntime clears by
 * reflection before every test so that no test sees another's runtime. getInstance throws until
 * initialize sets the field, and a second initialize keeps the first runtime. newFactory is
 * checked by casting its result to TransportFactoryImpl and reading its package-level fields. send
 * is checked by reading the scheduled event back out of the event store of the instance, which is
 * a TransportRuntimeComponent.
 */
package com.google.android.datatransport.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransportRuntimeTest {
    private Context context;

    @Before
    public void resetRuntime() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The first null is the receiver, since the field is static; the second clears it, so each
        // test starts uninitialized whatever ran before.
        runtimeField().set(null, null);
    }

    private static Field runtimeField() throws Exception {
        Field field = TransportRuntime.class.getDeclaredField("instance");
        // The field is private, so access must be enabled before get or set.
        field.setAccessible(true);
        return field;
    }

    @Test
    public void getInstanceBeforeInitializeThrows() {
        IllegalStateException error =
                assertThrows(IllegalStateException.class, TransportRuntime::getInstance);
        // The exact message is compared, so changing the text getInstance throws with breaks this
        // test.
        assertEquals("Not initialized!", error.getMessage());
    }

    @Test
    public void initializeMakesOneSharedRuntime() {
        TransportRuntime.initialize(context);
        TransportRuntime runtime = TransportRuntime.getInstance();
        assertSame(runtime, TransportRuntime.getInstance());
        // A second initialize with the same context keeps the existing instance instead of
        // replacing it.
        TransportRuntime.initialize(context);
        assertSame(runtime, TransportRuntime.getInstance());
    }

    @Test
    public void newFactoryUsesTheDestinationEncodingsOrProto() {
        TransportRuntime.initialize(context);
        Set<Encoding> json = Collections.singleton(Encoding.of("json"));
        EncodedDestination withEncodings = new EncodedDestination() {
            public Set<Encoding> getSupportedEncodings() {
                return json;
            }

            public String getName() {
                return "backend";
            }

            public byte[] getExtras() {
                return new byte[] {1};
            }
        };
        TransportFactoryImpl factory =
                (TransportFactoryImpl) TransportRuntime.getInstance().newFactory(withEncodings);
        assertEquals(json, factory.encodings);
        // assertEquals passes only if TransportContext equality compares extras by content,
        // because a new {1} array is built here.
        assertEquals(
                TransportContext.builder().setBackendName("backend").setExtras(new byte[] {1}).build(),
                factory.transportContext);
        assertSame(TransportRuntime.getInstance(), factory.runtime);

        Destination plain = new Destination() {
            public String getName() {
                return "backend";
            }

            public byte[] getExtras() {
                return null;
            }
        };
        // A plain Destination names no encodings, so the factory falls back to the single encoding
        // proto.
        assertEquals(Collections.singleton(Encoding.of("proto")),
                ((TransportFactoryImpl) TransportRuntime.getInstance().newFactory(plain)).encodings);
    }

    @Test
    public void sendSchedulesTheEventBuiltFromTheClocks() throws Exception {
        TransportRuntime.initialize(context);
        TransportContext transportContext = TransportContext.builder().setBackendName("backend").build();
        byte[] bytes = {4, 2};
        SendRequest request = new SendRequest(transportContext, new Event(7, 2), "transport",
                Encoding.of("proto"), bytes);
        long wallBefore = System.currentTimeMillis();
        // The clocks are read before send and again after it, so the wall and uptime stamps on the
        // event must fall between the two readings.
        long uptimeBefore = SystemClock.elapsedRealtime();
        // The reference starts non-null, so assertNull proves the callback ran, and ran with null
        // (success), before send returned.
        AtomicReference<Exception> result = new AtomicReference<>(new Exception("no callback"));

        TransportRuntime.getInstance().send(request, result::set);

        assertNull(result.get());
        // The batch is loaded for the context with priority 2, the priority given by new Event(7,
        // 2), which shows that the event's priority was moved into its context.
        List<EventInternal> stored = ((TransportRuntimeComponent) runtimeField().get(null))
                .getEventStore().loadBatch(transportContext.withPriority(2));
        assertEquals(1, stored.size());
        EventInternal event = stored.get(0);
        assertEquals("transport", event.transportName);
        // Code 7 comes from the Event; the transport name and encoding come from the SendRequest.
        assertEquals(Integer.valueOf(7), event.code);
        assertEquals(Encoding.of("proto"), event.payload.encoding);
        assertArrayEquals(bytes, event.payload.bytes);
        assertTrue(event.eventMillis >= wallBefore
                && event.eventMillis <= System.currentTimeMillis());
        assertTrue(event.uptimeMillis >= uptimeBefore
                && event.uptimeMillis <= SystemClock.elapsedRealtime());
    }
}
