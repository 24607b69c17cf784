// Stand-in for okhttp's package-private ResponseBody.BomAwareReader: decodes the source in its BOM's charset or the given one.
package d4;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.internal.Util;
import okio.BufferedSource;

public final class A_2 extends Reader {
    private final BufferedSource source;
    private final Charset charset;
    private Reader delegate;

    public A_2(BufferedSource source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }

    @Override
    public int read(char[] buffer, int offset, int length) throws IOException {
        // Closing is not tracked, so a read after close() reaches the closed source, where
        // okhttp's reader throws IOException "Stream closed".
        if (delegate == null) {
            delegate = new InputStreamReader(source.inputStream(), Util.bomAwareCharset(source, charset));
        }
        return delegate.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (delegate != null) delegate.close(); else source.close();
    }
}
