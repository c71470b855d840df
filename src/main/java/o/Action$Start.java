/*
 * Contract that maps a request string to a flow of Resource-wrapped RequestBinder lists.
 */
package o;

import app.Resource;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface Action$Start {
    Flow<Resource<List<RequestBinder>>> requests(String request);
}
