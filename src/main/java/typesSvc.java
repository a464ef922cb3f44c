/*
 * Type test server: main starts the service, and inc and dec change each scalar field by one in
 * place and return the same object.
 */
import netbula.ORPC.rpc_err;

public class typesSvc extends type_test_svcb {
   public static void main(String args[]) {
       System.out.println("Hello World");
       try { new typesSvc().run(); }
       catch (rpc_err e) { System.out.println(e.toString()); }
   }

   public types inc(types ls) {
    ls.value.c += 1;
    // Compound assignment narrows back, so a short at 32767 becomes -32768 after inc.
    ls.value.s += 1;
    ls.value.i += 1;
    ls.value.l += 1;
    ls.value.f += 1;
    ls.value.d += 1.0;
    return (ls);
   }
   public types dec(types ls) {
    ls.value.c -= 1;
    ls.value.s -= 1;
    ls.value.i -= 1;
    ls.value.l -= 1;
    ls.value.f -= 1;
    ls.value.d -= 1.0;
    return (ls);
   }
}
