package com.jalnorex.experiment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;

/**
 * Runs a Perl script with a cache path argument and prints its error output, then its normal
 * output.
 */
public class PerlExecer
{

  public static void main( String[] args )
  {
    try
    {
      Runtime runtime = Runtime.getRuntime();

      String scripts = "\"C:\\Perl\\eg\\new.pl\"";
      String helloScript = "\"C:\\Perl\\eg\\example.pl\"";
      String dummyCache = "\"C:\\Perl\\eg\\dummy-cache\"";

      // Runtime.exec(String) splits on whitespace and does not treat the quotes specially, so
      // paths containing spaces would break into separate arguments.
      String cmd = "perl " + scripts + " " + dummyCache;
      String read = null;

      System.out.println("executing:" + cmd);
      Process proc = runtime.exec(cmd);

      //Where does the interpreter write its output?
      // Both pipes are drained while the script runs (stderr on its own thread), so a script
      // that fills a pipe buffer never blocks on write and waitFor returns.
      ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
      Thread errDrain = new Thread(() -> {
        try { proc.getErrorStream().transferTo(errBytes); } catch (IOException e) { e.printStackTrace(); }
      });
      errDrain.start();
      BufferedReader in = new BufferedReader( new StringReader(new String(proc.getInputStream().readAllBytes())) );
      errDrain.join();
      BufferedReader err = new BufferedReader( new StringReader(errBytes.toString()) );

      try
      {
        proc.waitFor();
      }catch(InterruptedException ie){ ie.printStackTrace(); }

      // err first...
      read = err.readLine();
      while (read != null)
      {
        System.out.println("[ERROR]" + read);
        read = err.readLine();
      }

      read = in.readLine();
      while (read != null)
      {
        System.out.println(read);
        read = in.readLine();
      }
      in.close();
      err.close();
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
  }

}
