package c.b.b.a.i;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private Context context;

    @Before
    public void resetRuntime() throws Exception {
        context = RuntimeEnvironment.getApplication();
        runtimeField().set(null, null);
    }

    private static Field runtimeField() throws Exception {
        Field field = r.class.getDeclaredField("e");
        field.setAccessible(true);
        return field;
    }

    @Test
    public void cBeforeFThrows() {
        IllegalStateException error = assertThrows(IllegalStateException.class, r::c);
        assertEquals("Not initialized!", error.getMessage());
    }

    @Test
    public void fMakesOneSharedRuntime() {
        r.f(context);
        r runtime = r.c();
        assertSame(runtime, r.c());
        r.f(context);
        assertSame(runtime, r.c());
    }

    @Test
    public void gUsesTheDestinationEncodingsOrProto() {
        r.f(context);
        Set<Encoding> json = Collections.singleton(Encoding.of("json"));
        f withEncodings = new f() {
            public Set<Encoding> a() {
                return json;
            }

            public String f() {
                return "backend";
            }

            public byte[] e() {
                return new byte[] {1};
            }
        };
        n factory = (n) r.c().g(withEncodings);
        assertEquals(json, factory.encodings);
        assertEquals(m.a().b("backend").c(new byte[] {1}).a(), factory.destination);
        assertSame(r.c(), factory.runtime);

        e plain = new e() {
            public String f() {
                return "backend";
            }

            public byte[] e() {
                return null;
            }
        };
        assertEquals(Collections.singleton(Encoding.of("proto")), ((n) r.c().g(plain)).encodings);
    }

    @Test
    public void aSchedulesTheEventBuiltFromTheClocks() throws Exception {
        r.f(context);
        m destination = m.a().b("backend").a();
        byte[] bytes = {4, 2};
        l request = new l(destination, new Event(7, 2), "transport", Encoding.of("proto"), bytes);
        long wallBefore = System.currentTimeMillis();
        long uptimeBefore = SystemClock.elapsedRealtime();
        AtomicReference<Exception> result = new AtomicReference<>(new Exception("no callback"));

        r.c().a(request, result::set);

        assertNull(result.get());
        List<h> stored = ((s) runtimeField().get(null)).a().loadBatch(destination.e(2));
        assertEquals(1, stored.size());
        h event = stored.get(0);
        assertEquals("transport", event.transportName);
        assertEquals(Integer.valueOf(7), event.code);
        assertEquals(Encoding.of("proto"), event.payload.encoding);
        assertArrayEquals(bytes, event.payload.bytes);
        assertTrue(event.eventMillis >= wallBefore && event.eventMillis <= System.currentTimeMillis());
        assertTrue(event.uptimeMillis >= uptimeBefore && event.uptimeMillis <= SystemClock.elapsedRealtime());
    }
}
