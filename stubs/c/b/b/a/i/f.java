// Stand-in for the datatransport runtime's destination that names the encodings it supports.
package c.b.b.a.i;

import com.google.android.datatransport.Encoding;

import java.util.Set;

public interface f extends e {
    Set<Encoding> a();
}
