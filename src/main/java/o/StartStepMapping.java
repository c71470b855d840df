/*
 * Fills stepIndex, sized by StartStep.allSteps(4), so the slot at each step's ordinal holds 1 to
 * 4; a NoSuchFieldError leaves that slot 0.
 */
package o;

abstract class StartStepMapping {
  static final int[] stepIndex=new int[StartStep.allSteps(4).length];

  static {
    try{
      stepIndex[StartStep.ordinalOf(1)]=1;
    }catch(NoSuchFieldError e){}
    try{
      stepIndex[StartStep.ordinalOf(2)]=2;
    }catch(NoSuchFieldError e){}
    try{
      stepIndex[StartStep.ordinalOf(3)]=3;
    }catch(NoSuchFieldError e){}
    try{
      stepIndex[StartStep.ordinalOf(4)]=4;
    }catch(NoSuchFieldError e){}
  }
}
