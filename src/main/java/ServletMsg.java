/*
 * Servlet whose RPC service comes from a new msgsvc in initSvc.
 */
import netbula.ORPC.RpcSvcServlet;
import netbula.ORPC.Svc;

public class ServletMsg extends RpcSvcServlet
{
    public Svc initSvc()
    {
        return new msgsvc();
    }
}
