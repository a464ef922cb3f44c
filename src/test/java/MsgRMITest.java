/*
 * Starts an RMI registry on the default port and creates an implementation whose constructor binds
 * it as msgrmi, then looks it up and checks the echo.
 */
import static org.junit.Assert.*;

import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;

import org.junit.Test;

public class MsgRMITest
{
    @Test
    public void boundImplAnswersSendmsg() throws Exception
    {
        LocateRegistry.createRegistry(1099);
        new MsgRMIImpl("msgrmi");
        assertEquals("rmi hello", ((MsgRMI) Naming.lookup("rmi://localhost/msgrmi")).sendmsg("rmi hello"));
    }
}
