/*
 * Stand-in for an applet host (the JDK has had no appletviewer since Java 11). It does the
 * host's part and no more:
 *   java -cp 'target/classes:target/lib/*' appletviewer CLASS name=value ...
 * creates the applet, hands it the parameters, shows its status in a line under it, calls
 * init() and start(), and shows it in a window that ends the program when it is closed.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

public class appletviewer implements AppletStub, AppletContext
{
    Properties params = new Properties();
    Label status = new Label();
    Applet applet;

    public static void main(String[] args) throws Exception
    {
        appletviewer v = new appletviewer();
        for (int i = 1; i < args.length; i++) {
            String[] p = args[i].split("=", 2);
            v.params.setProperty(p[0], p[1]);
        }
        v.applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        v.applet.setStub(v);
        Frame f = new Frame(args[0]);
        f.add(v.applet, BorderLayout.CENTER);
        f.add(v.status, BorderLayout.SOUTH);
        f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) { System.exit(0); }
        });
        v.applet.init();
        v.applet.setPreferredSize(v.applet.getSize());
        v.applet.start();
        f.pack();
        f.setVisible(true);
    }

    public boolean isActive() { return true; }
    /**
     * The document base is the working directory here, not the HTML page as in the JDK's
     * appletviewer.
     */
    public URL getDocumentBase() { return getCodeBase(); }

    public URL getCodeBase()
    {
        try {
            return new File(".").toURI().toURL();
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public String getParameter(String name) { return params.getProperty(name); }
    public AppletContext getAppletContext() { return this; }
    /**
     * Ignores the requested size, unlike the JDK's appletviewer, which resizes the window.
     */
    public void appletResize(int width, int height) { }

    public void showStatus(String text)
    {
        status.setText(text);
        System.out.println(text);
    }

    /**
     * Images and clips are null here, unlike the JDK's appletviewer, which loads them.
     */
    public AudioClip getAudioClip(URL url) { return null; }
    public Image getImage(URL url) { return null; }
    public Applet getApplet(String name) { return null; }
    public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singleton(applet)); }
    public void showDocument(URL url) { }
    public void showDocument(URL url, String target) { }
    public void setStream(String key, InputStream stream) { }
    public InputStream getStream(String key) { return null; }
    public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
