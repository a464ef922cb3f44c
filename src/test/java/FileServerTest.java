/*
 * Sends two files, a short text file and 20000 random bytes, through filexfer over UDP to a
 * FileServer and checks its console output. Each file must be reported with its path and byte
 * count and saved under a different path with the same contents. The saved-file lines are matched
 * in the order the files were sent.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import netbula.ORPC.XDTFile;

public class FileServerTest
{
    @Test
    public void xferfileSavesEachFileAndPrintsTwoLinesAFile() throws Exception
    {
        Servers.serve(new FileServer(), filexfer._def_pno, filexfer._def_vno);
        File a = File.createTempFile("first", ".txt");
        File b = File.createTempFile("second", ".bin");
        Files.write(a.toPath(), "some text\n".getBytes());
        byte[] big = new byte[20000];
        // A fixed seed makes the binary content the same on every run.
        new java.util.Random(1).nextBytes(big);
        Files.write(b.toPath(), big);
        NFiles files = new NFiles();
        files.files = new XDTFile[] { new XDTFile(a.getPath()), new XDTFile(b.getPath()) };

        String out = Servers.printed(() -> new filexfer_cln("localhost", "udp").xferfile(files));

        // The text file is ten bytes: nine characters and a newline.
        assertTrue(out, out.contains("Received file: " + a.getPath() + " 10 bytes transfered"));
        assertTrue(out, out.contains("Received file: " + b.getPath() + " 20000 bytes transfered"));
        Matcher m = Pattern.compile("saved file: (.*)").matcher(out);
        for (File f : new File[] { a, b }) {
            assertTrue(out, m.find());
            assertNotEquals(f.getPath(), m.group(1));
            assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(new File(m.group(1)).toPath()));
        }
    }
}
