/*
 * Runnable that, when run, passes the AgreementsController given at construction to the static
 * AgreementsController.handleAgreements, so that work happens on whichever thread runs this
 * object.
 */
package o;

public final class AgreementRunnable implements Runnable {
   private static int primaryCounter = 1;
   private static int secondaryCounter;
   private AgreementsController agreements;

   public AgreementRunnable(AgreementsController agreements) {
      this.agreements = agreements;
   }

   @Override
   public final void run() {
      int counter = primaryCounter + 99;
      secondaryCounter = counter % 128;
      int parity = counter % 2;
      AgreementsController.handleAgreements(this.agreements);
      int next = primaryCounter + 55;
      secondaryCounter = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
   }
}
