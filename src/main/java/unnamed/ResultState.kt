// ResultState: a glass page's settings holder that MergeExportCoordinator keeps beside its export states.
package unnamed

class ResultState
