/*
 * Handles a remote reply by posting an UpdateSuccessEvent on the default EventBus. The event is
 * built either from a response cast to RVJsStatTrackService or from a method and params string
 * pair. The constructor fills tag by running decrypt, a 16-round block routine over int pairs
 * whose subkeys come from keySchedule passed through a static method found by reflection.
 * Reflected methods are looked up once and cached in ReflectionCache.methodCache under fixed ids,
 * with their names built by decodeName. The static counters advance modulo 128 on every call and
 * are shared by all instances.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class UpdateSuccessReplyHandler extends RemoteReplyHandler {

  public static final byte[] NAME_TABLE={};
  public static final int NAME_TABLE_SEED=172;
  // branch counters used by the string decryption
  private static int branchState=0;
  private static int branchSeed=1;
  // branch counters used by the dispatch methods
  private static int dispatchState=0;
  private static int dispatchSeed=1;
  /**
   * Raw subkeys; decrypt maps each one through a reflected int method before use, and the round
   * loop reads entries 0 to 17 of the result.
   */
  private static int[] keySchedule=new int[]{};

  public UpdateSuccessReplyHandler(EventCatalog.Type owner,String action,String payload,ConfigActionSet actionSet,Context context){
    super(owner,action,payload,actionSet,context);
    Object[] result=new Object[1];
    // getPackedPositionGroup(0L) is 0, so the tag keeps the first 25 decoded chars.
    decrypt(ExpandableListView.getPackedPositionGroup(0L)+25,new int[]{},result);
    // intern makes equal tags share one String instance.
    tag=((String)result[0]).intern();
  }

  @Override
  protected final void notifyBuilder(BaseResponse builder){
    // The cast throws ClassCastException if the builder is any other BaseResponse subtype.
    RVJsStatTrackService jsStat=(RVJsStatTrackService)builder;
    String name=tag;
    View.MeasureSpec.makeMeasureSpec(0,0);
    EventBus.getDefault().post(new UpdateSuccessEvent(jsStat));
    // dispatchSeed and dispatchState feed each other: this method writes dispatchState from
    // dispatchSeed, and notifyPair writes dispatchSeed from dispatchState, each reduced modulo
    // 128.
    int next=dispatchSeed+77;
    dispatchState=next%128;
    int parity=next%2;
  }

  @Override
  protected final void notifyPair(String method, String params){
    String name=tag;
    TextUtils.lastIndexOf("",'0',0);
    // Unlike notifyBuilder, the event carries the raw method and params strings rather than a
    // response object.
    EventBus.getDefault().post(new UpdateSuccessEvent(method,params));
    int next=dispatchState+27;
    dispatchSeed=next%128;
    int parity=next%2;
  }

  // Decrypts the packed characters in data with the key schedule and stores the first length chars in out[0].
  private static void decrypt(int length,int[] data,Object[] out){
    try{
      CipherState state=new CipherState();
      char[] chunk=new char[4];
      // Each int of data carries two 16-bit chars, so the output holds twice as many chars as data
      // has ints.
      char[] output=new char[data.length*2];
      int[] keys=keySchedule;
      if(keys!=null){
        int next=branchSeed+65;
        branchState=next%128;
        int count;
        int[] mapped;
        if(next%2!=0){
          count=keys.length;
          mapped=new int[count];
        }else{
          count=keys.length;
          mapped=new int[count];
        }
        for(int k=0;k<count;k++){
          int key=keys[k];
          int value;
          try{
            Object[] args={key};
            // The mapping method is fetched by reflection only when the cache lacks id -499357890;
            // later keys and later calls reuse the cached Method.
            Object method=ReflectionCache.methodCache.get(-499357890);
            if(method==null){
              Class type=(Class)ReflectionCache.resolveClass(Drawable.resolveOpacity(0,0)
                  +3,(char)View.resolveSizeAndState(0,0,0),
                  865-TextUtils.getCapsMode("",0,0));
              byte zero=(byte)0;
              byte start=zero;
              Object[] name=new Object[1];
              decodeName(zero,start,(byte)(start+1),name);
              method=type.getMethod((String)name[0],int.class);
              ReflectionCache.methodCache.put(-499357890,method);
            }
            value=(Integer)((Method)method).invoke(null,args);
          }catch(Throwable e){
            Throwable cause=e.getCause();
            if(cause!=null){
              throw cause;
            }
            throw e;
          }
          mapped[k]=value;
        }
        keys=mapped;
      }
      // keyCount comes from the first mapped array while the copy below reads from the second;
      // both are built from keySchedule, so both have the same length.
      int keyCount=keys.length;
      int[] tempArray=new int[keyCount];
      int[] source=keySchedule;
      if(source!=null){
        int next=branchState+33;
        branchSeed=next%128;
        int[] mapped;
        int k;
        int count;
        if(next%2!=0){
          count=source.length;
          mapped=new int[count];
          k=0;
        }else{
          count=source.length;
          mapped=new int[count];
          k=1;
        }
        while(k<count){
          int step=branchState+71;
          branchSeed=step%128;
          int parity=step%2;
          int key=source[k];
          int value;
          try{
            Object[] args={key};
            Object method=ReflectionCache.methodCache.get(-499357890);
            if(method==null){
              Class type=(Class)ReflectionCache.resolveClass(android.os.Process.getGidForName("")
                  +4,(char)(-1-android.os.Process.getGidForName("")),
                  865-View.MeasureSpec.makeMeasureSpec(0,0));
              byte zero=(byte)0;
              byte start=zero;
              Object[] name=new Object[1];
              decodeName(zero,start,(byte)(start+1),name);
              method=type.getMethod((String)name[0],int.class);
              ReflectionCache.methodCache.put(-499357890,method);
            }
            value=(Integer)((Method)method).invoke(null,args);
          }catch(Throwable e){
            Throwable cause=e.getCause();
            if(cause!=null){
              throw cause;
            }
            throw e;
          }
          mapped[k]=value;
          k++;
        }
        source=mapped;
      }
      System.arraycopy(source,0,tempArray,0,keyCount);
      state.index=0;
      int next=branchState+45;
      branchSeed=next%128;
      int parity=next%2;
      // Each block reads data[index] and data[index+1], so data must hold an even number of ints
      // or the last block reads past its end.
      while(state.index<data.length){
        chunk[0]=(char)(data[state.index]>>16);
        chunk[1]=(char)data[state.index];
        chunk[2]=(char)(data[state.index+1]>>16);
        chunk[3]=(char)data[state.index+1];
        // Splitting into chars and recombining restores each int: data 0x00010002 gives chunk
        // 0x0001 and 0x0002, and left becomes 0x00010002 again.
        state.left=(chunk[0]<<16)+chunk[1];
        state.right=(chunk[2]<<16)+chunk[3];
        CipherState.prepareKeys(tempArray);
        int round=0;
        while(round<16){
          int turn=branchSeed+11;
          branchState=turn%128;
          if(turn%2!=0){
            state.left|=tempArray[round];
            int mixed=CipherState.roundFunction(state.left);
            int previousBlock;
            try{
              Object[] args=new Object[4];
              args[3]=state;
              args[2]=state;
              args[1]=mixed;
              args[0]=state;
              Object method=ReflectionCache.methodCache.get(222621426);
              if(method==null){
                Class type=(Class)ReflectionCache.resolveClass(41
                    -TextUtils.getCapsMode("",0,0),
                    (char)(806-TextUtils.getOffsetAfter("",0)),
                    670-MotionEvent.axisFromString(""));
                byte zero=(byte)0;
                byte start=zero;
                Object[] name=new Object[1];
                decodeName(zero,start,(byte)start,name);
                method=type.getMethod((String)name[0],Object.class,int.class,Object.class,Object.class);
                ReflectionCache.methodCache.put(222621426,method);
              }
              previousBlock=(Integer)((Method)method).invoke(null,args);
            }catch(Throwable e){
              Throwable cause=e.getCause();
              if(cause!=null){
                throw cause;
              }
              throw e;
            }
            state.left=state.right;
            state.right=previousBlock;
            round+=77;
            continue;
          }
          // Feistel step: left is mixed with the round subkey, roundFunction scrambles it, and the
          // reflected four-argument method combines the result with state to give the value that
          // becomes the new right, while the old right moves to left.
          state.left^=tempArray[round];
          int mixed=CipherState.roundFunction(state.left);
          int previousBlock;
          try{
            Object[] args=new Object[4];
            args[3]=state;
            args[2]=state;
            args[1]=mixed;
            args[0]=state;
            Object method=ReflectionCache.methodCache.get(222621426);
            if(method==null){
              float minVolume=AudioTrack.getMinVolume();
              int classId=41-(minVolume>0.0F?1:minVolume==0.0F?0:-1);
              char classKey=(char)(TextUtils.indexOf("",'0')+807);
              float minVolume1=AudioTrack.getMinVolume();
              Class type=(Class)ReflectionCache.resolveClass(classId,classKey,
                  (minVolume1>0.0F?1:minVolume1==0.0F?0:-1)+671);
              byte zero=(byte)0;
              byte start=zero;
              Object[] name=new Object[1];
              decodeName(zero,start,(byte)start,name);
              method=type.getMethod((String)name[0],Object.class,int.class,Object.class,Object.class);
              ReflectionCache.methodCache.put(222621426,method);
            }
            previousBlock=(Integer)((Method)method).invoke(null,args);
          }catch(Throwable e){
            Throwable cause=e.getCause();
            if(cause!=null){
              throw cause;
            }
            throw e;
          }
          state.left=state.right;
          state.right=previousBlock;
          round++;
        }
        // The final swap cancels the exchange made after the last round, then subkeys 16 and 17
        // are applied to the halves, so tempArray must hold at least 18 entries.
        int swap=state.left;
        state.left=state.right;
        state.right=swap;
        state.right^=tempArray[16];
        state.left^=tempArray[17];
        int l=state.left;
        int r=state.right;
        // Unsigned shifts split each half back into two chars, written as four consecutive output
        // chars starting at twice the block's int index.
        chunk[0]=(char)(state.left>>>16);
        chunk[1]=(char)state.left;
        chunk[2]=(char)(state.right>>>16);
        chunk[3]=(char)state.right;
        CipherState.prepareKeys(tempArray);
        output[state.index*2]=chunk[0];
        output[state.index*2+1]=chunk[1];
        output[state.index*2+2]=chunk[2];
        output[state.index*2+3]=chunk[3];
        // advances the block index
        try{
          Object[] args=new Object[2];
          args[1]=state;
          args[0]=state;
          Object method=ReflectionCache.methodCache.get(-735829337);
          if(method==null){
            long elapsedRealtime=SystemClock.elapsedRealtime();
            long globalActionKeyTimeout=ViewConfiguration.getGlobalActionKeyTimeout();
            Class type=(Class)ReflectionCache.resolveClass((elapsedRealtime<0L?-1
                :elapsedRealtime==0L?0:1)+40,
                (char)(1-(globalActionKeyTimeout<0L?-1:globalActionKeyTimeout==0L?0:1)),
                871-Color.alpha(0));
            byte zero=(byte)0;
            byte start=zero;
            Object[] name=new Object[1];
            // decodeName gets base 2 here, against 1 and 0 in the two lookups above, so each of
            // the three reflected lookups asks for a different name.
            decodeName(zero,start,(byte)(start+2),name);
            method=type.getMethod((String)name[0],Object.class,Object.class);
            ReflectionCache.methodCache.put(-735829337,method);
          }
          ((Method)method).invoke(null,args);
        }catch(Throwable e){
          Throwable cause=e.getCause();
          if(cause!=null){
            throw cause;
          }
          throw e;
        }
      }
      // Only the first length chars are kept, dropping padding from the last block; a length
      // beyond twice data.length throws StringIndexOutOfBoundsException, which rethrow passes on.
      out[0]=new String(output,0,length);
    }catch(Throwable thrown){
      // Any Throwable, checked or not, leaves through rethrow unchanged.
      throw rethrow(thrown);
    }
  }

  // Builds a method name from NAME_TABLE and stores it in out[0].
  private static void decodeName(int offset,int sizeFactor,short base,Object[] out){
    // Each byte is the previous one plus a delta from table, starting at base+103; after the first
    // byte the table is read from position 4-3*offset onward.
    int value=base+103;
    byte[] table=NAME_TABLE;
    int position=3-offset*3;
    // size is 1-4*sizeFactor; every caller passes 0, so one byte is written and the loop returns
    // before any table read.
    int size=1-sizeFactor*4;
    byte[] bytes=new byte[size];
    int last=size-1;
    int index;
    if(table==null){
      index=0;
      value=last+value;
    }else{
      index=0;
    }
    while(true){
      bytes[index]=(byte)value;
      position++;
      int nextIndex=index+1;
      if(index==last){
        // The String(byte[],int) constructor puts hibyte 0 above each byte, so each byte maps to a
        // char from 0 to 255.
        out[0]=new String(bytes,0);
        return;
      }
      byte delta=table[position];
      index=nextIndex;
      value=delta+value;
    }
  }

  /**
   * The unchecked cast to T lets checked throwables escape without a throws clause; the
   * RuntimeException return type lets callers write throw rethrow(e), though the method never
   * returns.
   */
  private static <T extends Throwable>RuntimeException rethrow(Throwable thrown)throws T{
    throw (T)thrown;
  }
}
