/*
 * Contract for submitting a list of transactions and getting back a flow of Resource-wrapped
 * Boolean results.
 */
package o;

import app.TransactionsResult.TransactionsResponse.Transaction;

import app.Resource;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface Action$Complete {
    public abstract  Flow<Resource<Boolean>> submit(List<Transaction> transaction);
}
