/*
 * Tests the converter end to end by capturing what Main.main prints for a temporary ground-truth
 * file or for bad arguments.
 */
package textedit;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Test;

public class MainTest {

  private String run ( String... args ) {
    PrintStream old = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // The buffer is restored in finally, so an exception from Main.main cannot leave later tests
    // printing into it.
    System.setOut( new PrintStream ( buf, true ) );
    try {
      Main.main( args );
    } finally {
      System.setOut( old );
    }
    return buf.toString();
  }

  private String file ( String text ) throws Exception {
    File f = Files.writeString( Files.createTempFile( "gt", ".txt" ), text ).toFile();
    f.deleteOnExit();
    return f.getPath();
  }

  @Test
  public void convertsOneRowPerReference() throws Exception {
    // The id is the input line number: q2 has no references and the blank line yields nothing, so
    // q4 gets 4, and a tab separates like a space.
    assertEquals( "id, queryID, matchingReferenceID\n1,q1,r1 \n1,q1,r2 \n4,q4,r4 \n",
        run( file( "q1 r1 r2\nq2\n\nq4\tr4\n" ) ) );
  }

  @Test
  public void errorPaths() throws Exception {
    assertEquals( "retrieval2csv v1.0\nusage: java -jar retrieval2csv.jar retrieval-ground-truth-file.txt\n", run() );
    // The message holds only the file name, not the full path.
    assertEquals( "cannot read nope.txt\n", run( "/no/such/dir/nope.txt" ) );
  }
}
