/*
 * Stand-in for the netbula.ORPC library: a file as an XDR type. The sender builds it on a
 * file's path and sends the path and the file's bytes; the receiver saves the bytes into a new
 * file of its own, named after the sent one, so that nothing is overwritten.
 */
package netbula.ORPC;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class XDTFile implements XDT
{
    private String path;
    private byte[] data;
    private String saved;

    public XDTFile() { }

    public XDTFile(String path) throws IOException
    {
        this.path = path;
        data = Files.readAllBytes(new File(path).toPath());
    }

    public void xdr(XDR xdrs) throws XDRError
    {
        if (xdrs.xdr_op == XDR.XDR_ENCODE) {
            xdrs.enc_String(path);
            xdrs.enc_bytes(data);
            return;
        }
        path = xdrs.dec_String();
        data = xdrs.dec_bytes();
        try {
            File f = File.createTempFile("xfer", "-" + new File(path).getName());
            Files.write(f.toPath(), data);
            saved = f.getPath();
        } catch (IOException e) {
            throw new XDRError("cannot save " + path + ": " + e.getMessage());
        }
    }

    public String receivedFilepath() { return path; }
    public int byteCount() { return data.length; }
    public String savedFilename() { return saved; }

    public XDT Clone() { return new XDTFile(); }
    public XDT[] getArray(int n) { return new XDTFile[n]; }
}
