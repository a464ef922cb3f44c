/*
 * Remote interface with one string message call.
 */
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface MsgRMI extends Remote 
{
    public String sendmsg(String msg) throws RemoteException;
}
