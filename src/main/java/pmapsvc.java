/**
 * Creates the library's portmapper service and calls its run method from main.
 */
public class pmapsvc {

  public static void main(String[] args) throws netbula.ORPC.rpc_err { // start portmapper service.
    netbula.ORPC.Pmapsvc s = new netbula.ORPC.Pmapsvc();
    s.run();
  }

}
