/*
 * RMI object that binds itself in the naming registry under the given name and returns each
 * message unchanged.
 */
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class MsgRMIImpl extends UnicastRemoteObject implements MsgRMI 
{
    public MsgRMIImpl(String name) throws RemoteException
    {
        try {
            Naming.rebind(name, this);
        } catch (Exception e) {
            // Unexports the object before throwing, so a failed bind leaves nothing exported.
            UnicastRemoteObject.unexportObject(this, true);
            throw new RemoteException("Can't bind " + name, e);
        }
    }
    
    public String sendmsg(String msg)
    {
        return msg;
    }
}
