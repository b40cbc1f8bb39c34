// Stand-in for the phone's GPU and the GL thread that drives libGDX's Android backend. No GL
// thread runs on the JVM, so this does its part for an AndroidApplication: it installs a GL that
// draws nothing, creates the surface, sizes it (which runs the game's create) and renders frames.
// The GL answers what libGDX asks of a driver: shaders compile and programs link, strings name
// OpenGL ES 2.0, each new object gets a new id, and pixels read back are blank.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;
import javax.microedition.khronos.opengles.GL10;

public final class GpuStandIn {
  /** One frame of a 30 Hz display, in nanoseconds. */
  private static final long FRAME_NANOS = 1_000_000_000L / 30;

  private final AndroidGraphics graphics;
  private final GL10 gl;

  public GpuStandIn(AndroidApplication application, int width, int height) {
    AtomicInteger ids = new AtomicInteger();
    gl = (GL10) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL10.class, GL20.class},
        (proxy, method, args) -> {
          String name = method.getName();
          Class<?> type = method.getReturnType();
          // glGetShaderiv and glGetProgramiv write 1 for any parameter, so every shader compiles
          // and every program links; a real driver answers each parameter on its own.
          if (method.getDeclaringClass() == Object.class) {
            return name.equals("equals") ? proxy == args[0]
                : name.equals("hashCode") ? System.identityHashCode(proxy) : "GpuStandIn GL";
          } else if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
            ((IntBuffer) args[2]).put(0, 1);
          } else if (type == String.class) {
            return name.equals("glGetString") ? "OpenGL ES 2.0" : "";
          } else if (type == int.class) {
            return ids.incrementAndGet();
          } else if (type == boolean.class) {
            return false;
          } else if (type == float.class) {
            return 0f;
          }
          return null;
        });
    graphics = (AndroidGraphics) application.getGraphics();
    graphics.setGL20((GL20) gl);
    graphics.onSurfaceCreated(gl, null);
    graphics.onSurfaceChanged(gl, width, height);
  }

  /** Renders one frame, 1/30 s after the one before. */
  public void frame() {
    // lastFrameTime is set back one frame, so the delta always reads as 1/30 s, unlike a real GL
    // thread, which measures the time that actually passed.
    graphics.lastFrameTime = System.nanoTime() - FRAME_NANOS;
    graphics.onDrawFrame(gl);
  }
}
