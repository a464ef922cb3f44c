/*
 * Command-line client that asks a server for its full user list over UDP and prints one
 * tab-separated line per login session. The server is the first argument, or localhost when none
 * is given, and any RPC error is printed as text.
 */
import netbula.ORPC.rpc_err;

class rusers {
  static void ru2(String server) throws rpc_err {
    rusersprog_2_cln ruser = new rusersprog_2_cln(server, "udp");
    utmpidlearr res = ruser.rusersproc_allnames();
    utmpidle[] uia = res.value;
    System.out.println("user\t\thost:tty\t\tlogin time\t\tidle time");
    for (int i = 0 ; i < uia.length ; i++) {
      ru_utmp uu = uia[i].ui_utmp;
      System.out.println(uu.ut_name + "\t\t" + uu.ut_host + ":" + uu.ut_line+ "\t\t" + uu.ut_time + "\t\t" + uia[i].ui_idle); 
    }
    ruser.close();
  }
  public static void main(String[] argv) { 
     String server;
     
     if (argv.length == 0) 
        server = "localhost";
     else 
        server = argv[0];
     
     try {
        ru2(server);
     }
     catch (rpc_err e) {
        System.out.println("RPC: "+e.toString());
     }
  }
}
