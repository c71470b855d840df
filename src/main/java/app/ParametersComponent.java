/*
 * Component that also exposes a WorkerParameters object through getParameters.
 */
package app;

import o.WorkerParameters;

public interface ParametersComponent extends Component {
    WorkerParameters getParameters();
}
