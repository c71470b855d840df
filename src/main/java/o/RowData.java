package o;

/**
 * The row of o.RVERemoteService's table: a numeric key and four text columns, in the order its insertion adapter
 * (o/TableRowBinder.java) binds them; its deletion adapter (o/RVERemoteService$5.java) binds the key alone. Written
 * from those adapters (DEVELOPERS.md step 3).
 */
public final class RowData {
    private final long firstColumn;
    private final String secondColumn;
    private final String thirdColumn;
    private final String fourthColumn;
    private final String fifthColumn;

    public RowData(long firstColumn, String secondColumn, String thirdColumn, String fourthColumn, String fifthColumn) {
        this.firstColumn = firstColumn;
        this.secondColumn = secondColumn;
        this.thirdColumn = thirdColumn;
        this.fourthColumn = fourthColumn;
        this.fifthColumn = fifthColumn;
    }

    public long getFirstColumn() {
        return firstColumn;
    }

    public String getSecondColumn() {
        return secondColumn;
    }

    public String getThirdColumn() {
        return thirdColumn;
    }

    public String getFourthColumn() {
        return fourthColumn;
    }

    public String getFifthColumn() {
        return fifthColumn;
    }
}
