// Stand-in for the phone's EGL entry point. Android's own getEGL() binds native code that does not
// run on the JVM; this one hands out an EGL10 with one ES 2.0 config and no real display, so that
// libGDX's Android backend can check for OpenGL ES 2.0 and build its view.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
  private static final EGL10 EGL = (EGL10) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
      new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
        switch (method.getName()) {
          case "eglChooseConfig":
            // One config fits whatever is asked.
            ((int[]) args[4])[0] = 1;
            return true;
          case "eglInitialize":
          case "eglTerminate":
            return true;
          default:
            Class<?> type = method.getReturnType();
            return type == boolean.class ? false : type == int.class ? 0 : null;
        }
      });

  public static EGL getEGL() {
    return EGL;
  }

  public abstract GL getGL();
}
