/*
 * Contract that exposes a status as a flow of Resource-wrapped strings.
 */
package o;

import app.Resource;

import kotlinx.coroutines.flow.Flow;

public interface Action$Progress {
    Flow<Resource<String>> status();
}
