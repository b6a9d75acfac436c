package textedit;

import java.io.File;
import java.util.InputMismatchException;
import java.util.Locale;
import java.util.Scanner;

public class Main {

  public static void main ( String[] args ) {

    if ( args.length == 0 ) {
      System.out.println("retrieval2csv v1.0");
      System.out.println("usage: java -jar retrieval2csv.jar retrieval-ground-truth-file.txt");
      return;
    }
    File myfile = new File ( args[0] );
    if ( !myfile.canRead() ) {
      System.out.println("cannot read " + myfile.getName() );
      return;
    }

    try {
      // Open the text file
      // Scanner tied to it will throw FileNotFoundException.
      Scanner sc = new Scanner ( myfile );
      sc.useLocale( Locale.US );

      int querycounter=0;
      System.out.println("id, queryID, matchingReferenceID");
      while ( sc.hasNextLine() ) {
         String line=sc.nextLine();
         // The id is the 1-based line number, so every reference on one line shares it, and a
         // query with no references writes no row.
         querycounter++;
         Scanner linescanner = new Scanner(line);
         // A blank line has no first token: skip it, so the lines after it are still read.
         if ( !linescanner.hasNext() ) {
           linescanner.close();
           continue;
         }
         String queryname=linescanner.next();  // will remove first token
         while ( linescanner.hasNext() ) {
           String refname = linescanner.next();
           System.out.format("%d,%s,%s %n", querycounter, queryname, refname);
         }
         linescanner.close();
      }

      sc.close();
    }
    catch ( InputMismatchException ime ) {
      System.out.println("Input mismatch while reading text file: " + myfile.getName() );
    }
    catch ( Exception ex ) {
      System.out.println("Text file " + myfile.getName() + " is missing.");
    }
  }
}
