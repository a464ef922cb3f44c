/*
 * Client stub for the type test service. inc and dec send their argument under its procedure
 * number and decode the reply into a new types object, so the caller gets the server's result in a
 * separate object.
 */
import java.net.InetAddress;

import netbula.ORPC.ClientGeneric;
import netbula.ORPC.rpc_err;

public class type_test_cln extends ClientGeneric implements type_test {
  public type_test_cln(InetAddress server, int program,int version, int port, String type) throws rpc_err {
        super(server, program, version, port, type);
  }  
  public type_test_cln(String server, String type) throws rpc_err {
        super(server, _def_pno, _def_vno , type);
  }  
  public type_test_cln(String server, int program, int version, String type) throws rpc_err {
        super(server, program, version , type);
  }  
  public types  inc(types a0) throws rpc_err {
     types ires = new types();
     super.getClient().call(_inc_proc,a0, ires);
     return(ires);
  }
  public types  dec(types a0) throws rpc_err {
     types ires = new types();
     super.getClient().call(_dec_proc,a0, ires);
     return(ires);
  }
}
