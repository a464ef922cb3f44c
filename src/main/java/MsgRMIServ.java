/*
 * Installs an RMI security manager, then exports and binds MsgRMIImpl as "msgrmi"; any failure
 * prints a stack trace.
 */
import java.rmi.RMISecurityManager;

public class MsgRMIServ 
{
    public static void main(String args[]) 
    {
        System.setSecurityManager(new RMISecurityManager());
        
        try {
            MsgRMIImpl obj = new MsgRMIImpl("msgrmi");
            System.out.println("Server ready");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
