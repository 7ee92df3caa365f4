/*
 * Validation helpers for World Cup guessing requests and match records, all static and stateless.
 * For a match guess, checkGuessMatchPara must run first, because among the guess checks it alone
 * rejects a null input or a null or empty guess-type map. checkGuessTypeList,
 * checkGuessCountListMin, checkGuessCountListMax and getTotalCount then iterate that map without
 * null tests. Guess types and match results share one set of values, the strings "-1", "0" and
 * "1".
 */
package com.prinevo.myyhdservice.interfaces.util;

import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdPointWorldCupChampionGuessInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdPointWorldCupMatchGuessInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdPointWorldCupUserVo;
import com.prinevo.myyhdservice.interfaces.outputvo.point.MyyhdPointWorldCupMatchVo;

public class WorldCupServiceParameterUtil {
	
	/**
	 * Champion and second team ids must be positive; the guess count may be zero but not negative.
	 */
	public static boolean checkGuessChampionPara(MyyhdPointWorldCupChampionGuessInputVo inputVo){
		if(inputVo==null
				||inputVo.getUserId()<=0
				||inputVo.getChampionTeamId()==null
				||inputVo.getChampionTeamId()<=0
				||(inputVo.getSecondTeamId()==null||inputVo.getSecondTeamId()<=0)
				||inputVo.getGuessCount()<0){
			return false;
		}else{
			return true;
		}
	}
	
	public static boolean checkGuessCountListMax(MyyhdPointWorldCupMatchGuessInputVo inputVo){
		// Every per-type count must be set and at most 500; an empty map passes.
		for(Long count :inputVo.getGuessTypeCountMap().values()){
			if(count==null||count>500){
				return false;
			}
		}
		return true;
	}
	
	public static boolean checkGuessCountListMin(MyyhdPointWorldCupMatchGuessInputVo inputVo){
		// Used together with the max check, this keeps every count within 1 to 500.
		for(Long count :inputVo.getGuessTypeCountMap().values()){
			if(count==null||count<1){
				return false;
			}
		}
		return true;
	}
	
	public static boolean checkGuessMatchPara(MyyhdPointWorldCupMatchGuessInputVo inputVo){
		if(inputVo==null
				||inputVo.getUserId()<=0
				||inputVo.getMatchId()==null
				||inputVo.getMatchId()<=0
				||inputVo.getGuessTypeCountMap()==null
				||inputVo.getGuessTypeCountMap().size()<=0
				){
			return false;
		}else{
			return true;
		}
	}
	
	public static boolean checkGuessTypeList(MyyhdPointWorldCupMatchGuessInputVo inputVo){
		for(String type :inputVo.getGuessTypeCountMap().keySet()){
			if(type==null||type.trim().equals("")){
				return false;
			}else if(!type.equals("-1")&&!type.equals("1")&&!type.equals("0")){
				return false;
			}
		}
		return true;
	}
	
	public static boolean checkMatchPara(MyyhdPointWorldCupMatchVo inputVo){
		if(inputVo==null
				||inputVo.getMatchTeam1Id()==null
				||inputVo.getMatchTeam1Id()<=0
				||inputVo.getMatchTeam2Id()==null
				||inputVo.getMatchTeam2Id()<=0
				||inputVo.getMatchTime()==null
				){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * Applies the guess-type value rule to a single match result; the input must not be null.
	 */
	public static boolean checkMatchResult(MyyhdPointWorldCupMatchVo inputVo){
		String type = inputVo.getMatchResult();
		if(type==null||type.trim().equals("")){
			return false;
		}else if(!type.equals("-1")&&!type.equals("1")&&!type.equals("0")){
			return false;
		}
		return true;
	}
	
	/**
	 * Same rule as checkUserPara: a non-null, positive user id.
	 */
	public static boolean checkQueryGuessPara(MyyhdPointWorldCupUserVo inputVo){
		if(inputVo==null
				||inputVo.getUserId()==null
				||inputVo.getUserId()<=0
				){
			return false;
		}else{
			return true;
		}
	}
	
	public static boolean checkUpdateMatchPara(MyyhdPointWorldCupMatchVo inputVo){
		if(inputVo==null
				||inputVo.getMatchScore()==null
				||(inputVo.getMatchResult()!=null&&!inputVo.getMatchResult().equals("-1")&&!inputVo.getMatchResult().equals("1")&&!inputVo.getMatchResult().equals("0"))
				){
			return false;
		}else{
			return true;
		}
	}
	
	public static boolean checkUserPara(MyyhdPointWorldCupUserVo inputVo){
		if(inputVo==null
				||inputVo.getUserId()==null
				||inputVo.getUserId()<=0
				){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * Adds only counts that are non-null and positive; for example, {"1":3,"0":2} gives 5. The sum
	 * is kept in an int, and += narrows each Long value.
	 */
	public static int getTotalCount(MyyhdPointWorldCupMatchGuessInputVo inputVo){
		int count = 0;
		for(Long valObj :inputVo.getGuessTypeCountMap().values()){
			if(valObj!=null&&valObj>0){
				count += valObj;
			}
		}
		return count;
	}
	
	/**
	 * Runs checkUpdateMatchPara on a sample with score "5:3" and result "1". The sample meets both
	 * rules, so it prints true.
	 */
	public static void main(String[] args) {
		MyyhdPointWorldCupMatchVo input = new MyyhdPointWorldCupMatchVo();
		input.setMatchId(106L);
		input.setMatchScore("5:3");
		input.setMatchResult("1");
		if(!WorldCupServiceParameterUtil.checkUpdateMatchPara(input)){
			System.out.print(false);
		}else{
			System.out.print(true);
		}
	}
}
